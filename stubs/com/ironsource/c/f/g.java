// Stand-in for an ironSource listener type (see com.ironsource.c.l) that the app hands to
// SupersonicOfferwallManager; the offer-wall listener n extends it, so a listener is written
// against n alone.
package com.ironsource.c.f;

public interface g {}
