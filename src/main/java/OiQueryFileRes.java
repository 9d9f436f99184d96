import java.util.ResourceBundle;

/**
 * Reads the query's texts from the libRes bundle.
 */
public class OiQueryFileRes
{
    public static String getString(String key)
    {
	return ResourceBundle.getBundle("libRes").getString(key);
    }
}
