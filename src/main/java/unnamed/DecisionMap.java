package unnamed;

/**
 * The web client's block decisions for the current page (BrowserWebViewClient: "host method url"
 * -> Boolean blocked); read and written under the owner's lock and cleared on every navigation.
 */
public class DecisionMap extends java.util.HashMap<Object, Object> {
}
