package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The browser's web3 gate decides which links go to the Web3 consent screen. */
public class Web3UrlPolicyTest {
    @Test
    public void knownHostsAndSubdomainsClassifyButLookalikesDoNot() {
        assertEquals("app.uniswap.org", Web3UrlPolicy.INSTANCE.resolve("https://app.uniswap.org/swap").host);
        assertTrue(Web3UrlPolicy.INSTANCE.isWeb3Related("https://x.app.uniswap.org/"));
        assertFalse(Web3UrlPolicy.INSTANCE.isWeb3Related("https://evilapp-uniswap.org/"));
        // Only https with a host counts.
        assertFalse(Web3UrlPolicy.INSTANCE.isWeb3Related("http://app.uniswap.org/"));
        assertNull(Web3UrlPolicy.INSTANCE.resolve("https://example.com/news"));
    }

    @Test
    public void aWeb3LinkInsideARedirectsQueryIsTheTarget() {
        Target target = Web3UrlPolicy.INSTANCE.resolve("https://www.example.com/url?sa=D&q=https%3A%2F%2Fapp.aave.com%2Fmarkets");
        assertEquals("app.aave.com", target.host);
        assertEquals("https://app.aave.com/markets", target.url);
        // A query with no such link leaves an unrelated page out.
        assertFalse(Web3UrlPolicy.INSTANCE.isWeb3Related("https://www.example.com/url?q=https%3A%2F%2Fexample.org%2F"));
    }

    @Test
    public void web3SchemeWrapsAnHttpsLink() {
        assertEquals("opensea.io", Web3UrlPolicy.INSTANCE.resolve(" web3://https://opensea.io/collection ").host);
        assertNull(Web3UrlPolicy.parseWeb3Url("web3://ftp://opensea.io"));
    }
}
