// Stand-in for the installer host's query error; its message is the description.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
    public OiilQueryException(String name, String description, int severity)
    {
	super(description);
    }
}
