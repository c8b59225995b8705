/*
 * Provides items and parses a list into a result as a suspend call.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

import org.json.JSONException;

public interface JsonItemSource
{
	public List getItems();

	public Object parseItems(List content, Continuation continuation) throws JSONException;
}
