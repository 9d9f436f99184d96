// Stand-in for the installer host's helper that finds a query input by name.
package oracle.sysman.oii.oiix;

import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;

public class OiixVectorOps
{
    /**
     * Returns the index of the first input with that name, or -1 if there is none.
     */
    public static int vectIndexOf(Vector inputs, String name)
    {
	for (int i = 0; i < inputs.size(); i++)
	    if (((OiilActionInputElement)inputs.elementAt(i)).getName().equals(name))
		return i;
	return -1;
    }
}
