/*
 * Declares a one-method contract, refresh(), taking no arguments and returning nothing.
 */
package telnedex.retret.ewrewrewbcv.makemoneyonlinefreecashapp.activity.contract

interface Refreshable {
    fun refresh()
}
