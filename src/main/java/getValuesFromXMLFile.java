/*
 * Implements OiilQuery: it reads the fileName, XPath and optional attributeName entries from a
 * Vector of OiilActionInputElement. It confirms that the file exists and is readable, runs a
 * DOMXPathQuery, and returns the matched values as a String array. File and parse failures become
 * OiilQueryException, with a message from OiQueryFileRes whose %1% placeholder is filled with the
 * file name. main builds the same inputs from command-line arguments.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQuery;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class getValuesFromXMLFile implements OiilQuery
{
    public Object performQuery(Vector inputs) throws OiilQueryException
    {
	Vector retVal = null;
	boolean optionalParameterSet = false;

	String fileName  = (String)retItem(inputs, "fileName");
	String xpath     = (String)retItem(inputs, "XPath");
	String attribName = (String)retItem(inputs,"attributeName");

	// Any non-null attributeName switches DOMXPathQuery to reading attribute values instead of
	// element text.
	if (attribName != null)
	    optionalParameterSet = true;

	try
	{
	    File file = new File(fileName);

	    // Checked first so a missing or unreadable file raises the file-not-found OiilQueryException
	    // instead of a parse error.
	    if (!file.exists() || !file.canRead())
		throw new FileNotFoundException();

	    DOMXPathQuery dq = new DOMXPathQuery(fileName, xpath, attribName, optionalParameterSet);
	    dq.performXPathQuery();
	
	    retVal = dq.getQueryResults();
	
	    if (retVal != null) 
	    {
		String[] matchedLines = new String[retVal.size()];

		// Copying into a String array is what makes the cast to String[] in main valid.
		retVal.copyInto(matchedLines);
		return matchedLines;
	    }
	}
	catch (FileNotFoundException fnfe)
	{
	    int severity = 2;

	    String[] variables = new String[1];
	    String[] values = new String[1];

	    // Each entry of variables is replaced by the value at the same index in values.
	    variables[0] = "%1%";
	    values[0] = fileName;

	    String exName = "FileNotFoundException";
	    String errString = OiQueryFileRes.getString("FileNotFoundException_desc");
	    String exString = OiixInstantiateString.processString(errString, variables, values);
	    
	    throw new OiilQueryException(exName, exString, severity);
	}
	catch (IOException ioe)
	{
	    int severity = 2;

	    String[] variables = new String[1];
	    String[] values = new String[1];

	    variables[0] = "%1%";
	    values[0] = fileName;

	    String exName = "IOException";
	    String errString = OiQueryFileRes.getString("IOException_desc");
	    String exString = OiixInstantiateString.processString(errString, variables, values);

	    throw new OiilQueryException(exName, exString, severity);
	}
	
	return null;
    }
 
    /**
     * Looks the input up by name and returns null when it is absent, which is how the optional
     * attributeName is detected.
     */
    private Object retItem(Vector inputs, String param)
    {
	int pos = OiixVectorOps.vectIndexOf(inputs, param);

	if (pos == -1)
	    return null;
	
	OiilActionInputElement aie = (OiilActionInputElement)inputs.elementAt(pos);

	return aie.getObject();
    }

    /**
     * Arguments are the file, the path and, optionally, an attribute name; each match is printed
     * on its own line.
     */
    public static void main (String args[])
    {
        getValuesFromXMLFile obj = new getValuesFromXMLFile();
	Vector inputs = new Vector();	
	
	String file = args[0];
	String searchParam = args[1];
	
	if (args.length == 3) {
	    String attribName = args[2];
	    inputs.addElement(new OiilActionInputElement("attributeName", attribName));
	}
	
	
	inputs.addElement(new OiilActionInputElement("fileName", file));
	inputs.addElement(new OiilActionInputElement("XPath", searchParam));
	
	
	try
	{
	String[] retVal = (String[])obj.performQuery(inputs);
	
	if (retVal != null) 
	    for (int i = 0; i < retVal.length; i++)
		System.out.println("That value is: " + retVal[i]);
	}catch (OiilQueryException q) { System.err.println(q.getMessage()); }  
  }
}
