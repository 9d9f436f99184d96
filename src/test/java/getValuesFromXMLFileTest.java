/*
 * Tests the XML value query through its host entry point and its command line. The query entry
 * point gets a Vector of named inputs, and the command line gets positional arguments. Each test
 * writes its XML into a fresh temporary directory, so the file paths differ from run to run.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class getValuesFromXMLFileTest
{
    /**
     * The expected results show how a path is read: it starts at the root and follows direct
     * children only, so the outer and nested hosts are skipped. CDATA text counts, and " gamma "
     * comes back as "gamma".
     */
    static final String XML = "<config><host>outside</host>"
	+ "<db host='h1'><host>alpha</host><other><host>nested</host></other><host><![CDATA[beta]]></host></db>"
	+ "<db host='h2'><host> gamma </host></db></config>";

    @TempDir
    Path dir;

    private Object query(String content, String fileName, String xpath, String attributeName) throws Exception
    {
	Path file = dir.resolve(fileName);
	// A null content writes no file, which lets the missing-file case run.
	if (content != null)
	    Files.writeString(file, content);
	Vector inputs = new Vector();
	inputs.addElement(new OiilActionInputElement("fileName", file.toString()));
	inputs.addElement(new OiilActionInputElement("XPath", xpath));
	// The input is left out entirely when null, which selects element text instead of an
	// attribute.
	if (attributeName != null)
	    inputs.addElement(new OiilActionInputElement("attributeName", attributeName));
	return new getValuesFromXMLFile().performQuery(inputs);
    }

    @Test
    public void elementTextAlongPath() throws Exception
    {
	assertArrayEquals(new String[] {"alpha", "beta", "gamma"}, (String[])query(XML, "conf.xml", "config/db/host", null));
    }

    @Test
    public void attributeValues() throws Exception
    {
	// A leading slash gives the same kind of path as the unslashed one at 56.
	assertArrayEquals(new String[] {"h1", "h2"}, (String[])query(XML, "conf.xml", "/config/db", "host"));
    }

    @Test
    public void commandLinePrintsEachValue() throws Exception
    {
	Path file = dir.resolve("conf.xml");
	Files.writeString(file, XML);
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream stdout = System.out;
	System.setOut(new PrintStream(out, true));
	try
	{
	    getValuesFromXMLFile.main(new String[] {file.toString(), "config/db", "host"});
	}
	finally
	{
	    // Restoring in finally keeps other tests printing to the real stdout even when main
	    // throws.
	    System.setOut(stdout);
	}
	// Stripping carriage returns keeps the check the same across platform line separators.
	assertEquals("That value is: h1\nThat value is: h2\n", out.toString().replace("\r", ""));
    }

    @Test
    public void missingFileThrowsLibResText()
    {
	OiilQueryException e = assertThrows(OiilQueryException.class, () -> query(null, "x.xml", "config", null));
	// The message is a libRes text with the file's full path filled in.
	assertEquals("Error finding file " + dir.resolve("x.xml"), e.getMessage());
    }

    @Test
    public void malformedXmlThrowsLibResText()
    {
	OiilQueryException e = assertThrows(OiilQueryException.class, () -> query("<config><db>", "bad.xml", "config/db", null));
	assertEquals("Error while reading file " + dir.resolve("bad.xml"), e.getMessage());
    }
}
