/*
 * Gson adapter that reads and writes java.net.URI in its ASCII string form, with JSON null mapping
 * to a null URI in both directions.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter
{
	@Override
	public final Object read(JsonReader reader) throws IOException
	{
		// Token 9 marks a JSON null.
		if (reader.peek() == JsonToken.NULL)
		{
			reader.nextNull();
			return null;
		}
		
		try
		{
			String s = reader.nextString();
			// The literal string "null" also reads as a null URI.
			return !s.equals("null") ? new URI(s) : null;
		}
		catch (URISyntaxException urisyntaxexception)
		{
			// JsonIOException is unchecked, so the syntax error can leave read, which declares
			// only IOException.
			throw new JsonIOException(urisyntaxexception);
		}
	}

	@Override
	public final void write(JsonWriter writer, Object obj) throws IOException
	{
		URI uri = (URI)obj;
		// toASCIIString escapes any non-ASCII characters, and a null URI is written as JSON null.
		writer.value(uri != null ? uri.toASCIIString() : null);
	}
}
