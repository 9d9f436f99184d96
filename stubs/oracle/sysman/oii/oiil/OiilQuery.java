// Stand-in for the installer host's query interface, which the host calls on a loaded query.
package oracle.sysman.oii.oiil;

import java.util.Vector;

public interface OiilQuery
{
    Object performQuery(Vector inputs) throws OiilQueryException;
}
