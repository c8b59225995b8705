package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The file manager home's card click (MultiTypeAdapter kinds 1 and 4: a category card, a storage
 * card); ClickHandler3 kinds 6 and 20 invoke it with the card's item. Its own type keeps
 * MultiTypeAdapter's overloads apart from the plain Function1 one (kind 2).
 */
public interface FileManagerCallback extends Function1<Object, Object> {
}
