/*
 * Renders list items that Html.fromHtml passes to this tag handler as plain text: a tab and bullet
 * for items under "ulu", and a tab and running number otherwise. No field is ever reset, so a
 * reused instance keeps counting and puts a newline before even its first item.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class ListTagHandler implements Html.TagHandler {

    private boolean startOfItem = true;
    private boolean anyItemWritten = false;
    /**
     * This is null until a list tag is seen, and null sends items down the numbered branch.
     */
    private String listType = null;
    /**
     * Every numbered list shares this counter, since a new "ol" does not reset it.
     */
    private int orderedIndex = 1;

    public ListTagHandler() {
    }
    
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        
        // The opening flag is never read: a list's start and end tags both set the same type.
        if ("ulu".equals(tag)) {
            listType = "ulu";
        } else if ("ol".equals(tag)) {
            listType = "ol";
        }
        
        // An item tag arrives twice (open and close); only the first of the pair writes the marker.
        if ("liu".equals(tag)) {
            
            if ("ulu".equals(listType)) {
                
                if (startOfItem) {
                    
                    if (!anyItemWritten) {
                        anyItemWritten = true;
                        output.append("\t\u2022 ");
                    } else {
                        output.append("\n\t\u2022 ");
                    }
                    
                    startOfItem = false;
                    
                } else {
                    startOfItem = true;
                }
                
            } else {
                
                if (startOfItem) {
                    
                    if (!anyItemWritten) {
                        anyItemWritten = true;
                        output.append("\t");
                    } else {
                        output.append("\n\t");
                    }
                    
                    // Example: a third numbered item after earlier ones appends "\n\t3. ".
                    output.append(String.valueOf(orderedIndex)).append(". ");
                    
                    startOfItem = false;
                    
                    orderedIndex++;
                    
                } else {
                    startOfItem = true;
                }
                
            }
        }
    }

}
