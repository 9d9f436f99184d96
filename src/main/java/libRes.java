/*
 * Supplies English display strings for the query library. They cover the query's name and
 * description, its parameters, and the error templates in which %1% stands for a file name.
 */
import java.util.ListResourceBundle;

public class libRes extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a lookup key with its text, and getContents returns this array itself.
     */
    static final Object[][] contents = {
        
        { "String", "Strings Library"},
        { "Description", "Query for getting values resolved from XPath in XML configuration file"},

        { "getValuesFromXMLFile_desc", "Return a string list of values from an XML configuration file"},

        { "XPath", "XPath" },
        { "XPath_desc", "Simple XPath" },

        { "FileName", "fileName" },
        { "FileName_desc", "XML File in which to resolve XPath for values" },

        { "attributeName_name", "Attribute Name" },
        { "attributeName_desc", "Attribute of resolved XPath element" },

        { "FileNotFoundException_desc", "Error finding file %1%"},
        { "IOException_desc", "Error while reading file %1%"},
    };
}
