package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter
{
	@Override
	public final Object read(JsonReader2 reader)
	{
		// Token 9 marks a JSON null.
		if (reader.peek() == 9)
		{
			reader.nextNull();
			return null;
		}
		
		try
		{
			String s = reader.nextString();
			return !s.equals("null") ? new URI(s) : null;
		}
		catch (URISyntaxException urisyntaxexception)
		{
			throw new JsonConversionError(urisyntaxexception);
		}
	}

	@Override
	public final void write(JsonWriter2 writer, Object obj) throws IOException
	{
		URI uri = (URI)obj;
		writer.value(uri != null ? uri.toASCIIString() : null);
	}
}
