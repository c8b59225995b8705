/*
 * Decides whether an https URL points at a wallet, exchange or other web3 site, and can find such
 * a URL nested inside another URL's query or fragment. parse turns raw input into a Target holding
 * the URL and its lowercased host, and rejects anything that is not https with a host and no user
 * info. classify first matches the host against two fixed domain sets, then scores host and path
 * tokens against keyword sets. isWeb3Related and resolve both fall back to findMatchingTarget,
 * which returns the first embedded URL that classify accepts. All shared state is constant sets
 * built once, so no call order matters.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class Web3UrlPolicy {
    public static final Web3UrlPolicy INSTANCE = new Web3UrlPolicy();
    /**
     * A host matches when it equals an entry or ends with "." plus that entry, so "x.app.curve.fi"
     * matches but "notapp.curve.fi" does not.
     */
    public static final Set WEB3_HOSTS = SetFactory.setOf(new String[]{"app.uniswap.org", "app.1inch.io", "app.aave.com", "app.compound.finance", "app.curve.fi", "app.pancakeswap.finance", "app.sushi.com", "app.matcha.xyz", "app.opensea.io", "jup.ag", "raydium.io", "metamask.io", "phantom.app", "rabby.io", "myetherwallet.com", "walletconnect.com", "safe.global", "rainbow.me", "argent.xyz", "zerion.io"});
    public static final Set TRUSTED_DOMAINS;
    public static final Set WALLET_KEYWORDS;
    public static final Set WEB3_PATH_KEYWORDS;
    public static final Set CONNECT_WALLET_PHRASES;
    public static final Set FINANCE_KEYWORDS;
    public static final Regex URL_PATTERN;

    static {
        TRUSTED_DOMAINS = SetFactory.setOf(new String[]{"uniswap.org", "aave.com", "compound.finance", "pancakeswap.finance", "opensea.io", "trustwallet.com", "coinbase.com", "blockchain.com", "crypto.com", "ledger.com", "trezor.io", "exodus.com"});
        WALLET_KEYWORDS = SetFactory.setOf(new String[]{"wallet", "wallets", "web3", "dapp", "dapps", "defi", "dex", "swap", "nft", "nfts"});
        WEB3_PATH_KEYWORDS = SetFactory.setOf(new String[]{"web3", "dapp", "dapps", "defi", "dex", "connectwallet", "walletconnect"});
        CONNECT_WALLET_PHRASES = SetFactory.setOf(new String[]{"connect-wallet", "wallet-connect", "connect_wallet"});
        FINANCE_KEYWORDS = SetFactory.setOf(new String[]{"crypto", "chain", "token", "tokens", "exchange", "finance", "bridge", "stake", "staking", "yield", "airdrop", "coin"});
        URL_PATTERN = new Regex("https://[^\\s\"'<>]+", RegexOption.IGNORE_CASE);
    }

    public final boolean isWeb3Related(String input) {
        Target target = parse(input);
        Verdict verdict;
        if (target != null) {
            verdict = classify(target);
            if (verdict == Verdict.NONE) {
                Object parsed;
                try {
                    // The URI is rebuilt from the normalized url because Target keeps no raw query
                    // or fragment.
                    parsed = new URI(target.url);
                } catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
                if (uri != null) {
                    // Fall back to a target embedded in the query or fragment
                    Target embedded = this.findMatchingTarget(uri);
                    if (embedded != null) {
                        // findMatchingTarget only returns candidates that are not NONE, so this
                        // verdict is never NONE.
                        verdict = classify(embedded);
                    } else {
                        verdict = Verdict.NONE;
                    }
                } else {
                    verdict = Verdict.NONE;
                }
            }
        } else {
            verdict = Verdict.NONE;
        }
        return verdict != Verdict.NONE;
    }

    public final Target resolve(String input) {
        if (isWeb3Url(input)) {
            return parseWeb3Url(input);
        }
        Target target = parse(input);
        if (target == null) {
            return null;
        }
        Object parsed;
        try {
            parsed = new URI(target.url);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        if (uri != null) {
            Target embedded = this.findMatchingTarget(uri);
            if (embedded != null) {
                return embedded;
            }
        }
        return INSTANCE.isWeb3Related(target.url) ? target : null;
    }

    /**
     * The query is searched before the fragment. Each "&"-separated piece is decoded whole, key
     * included, and every https URL inside it becomes a candidate. The sequences are lazy, so work
     * stops at the first candidate that classifies as anything but NONE. The result is null when
     * there is no query or fragment or no candidate qualifies.
     */
    public final Target findMatchingTarget(URI uri) {
        kotlin.sequences.Sequence parts = kotlin.sequences.SequencesKt.filterNotNull(kotlin.sequences.SequencesKt.sequenceOf(new String[]{uri.getRawQuery(), uri.getRawFragment()}));
        // Kotlin's flatMap / map / flatMap chain: the parameters, each decoded, then every https URL in them.
        kotlin.sequences.Sequence mapped = kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.flatMap(parts, part -> kotlin.text.StringsKt.splitToSequence((String) part, new String[]{"&"}, false, 0)), Web3UrlPolicy::decodeParameter);
        kotlin.sequences.Sequence candidates = kotlin.sequences.SequencesKt.mapNotNull(kotlin.sequences.SequencesKt.flatMap(mapped, value -> kotlin.sequences.SequencesKt.map(URL_PATTERN.findAll((String) value, 0), match -> ((kotlin.text.MatchResult) match).getValue())),
                candidate -> parse((String) candidate));
        java.util.Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Target candidate = (Target) iterator.next();
            if (classify(candidate) != Verdict.NONE) {
                return candidate;
            }
        }
        return null;
    }

    /** A query or fragment parameter, percent-decoded; one that does not decode stays as it is. */
    static String decodeParameter(Object parameter) {
        try {
            // URLDecoder also turns "+" into a space, which ends a URL_PATTERN match. A malformed
            // percent escape throws, and the catch below then returns the raw piece.
            return java.net.URLDecoder.decode((String) parameter, "UTF-8");
        } catch (Exception e) {
            return (String) parameter;
        }
    }

    public static Target parseWeb3Url(String input) {
        String trimmed = input != null ? StringUtils.trim(input).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }

        return !StringUtils2.startsWith(trimmed, "web3://", true) ? null : parse(StringUtils.trim(trimmed.substring(7)).toString());
    }

    public static boolean isWeb3Url(String input) {
        return input != null && StringUtils2.startsWith(StringUtils.trim(input).toString(), "web3://", true);
    }

    public static Target parse(String input) {
        String trimmed = input != null ? StringUtils.trim(input).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }

        // Empty input and input longer than 4096 characters after trimming are rejected before any
        // URI parsing.
        if (trimmed.length() == 0 || trimmed.length() > 4096) {
            return null;
        }
        Object parsed;
        try {
            parsed = new URI(trimmed);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        Locale locale = Locale.ROOT;
        String lowerScheme = scheme.toLowerCase(locale);
        String rawHost = uri.getHost();
        if (rawHost == null) {
            return null;
        }
        // Locale.ROOT keeps lowercasing independent of the default locale, so hosts compare
        // reliably with the lowercase sets.
        String host = StringUtils.stripTrailingDot(StringUtils.trim(rawHost).toString(), '.').toLowerCase(locale);
        // Only plain https URLs with a host and without user info are accepted
        if (!lowerScheme.equals("https") || host.length() == 0 || uri.getUserInfo() != null) {
            return null;
        }
        String rawAuthority = uri.getRawAuthority();
        if (rawAuthority == null || StringUtils.isBlank(rawAuthority)) {
            return null;
        }
        // The stored url is the parsed URI's string, with its original letter case. Only the host
        // is lowercased.
        return new Target(uri.toString(), host);
    }

    /**
     * Both domain-set checks give KNOWN_WEB3_ORIGIN and skip the keyword heuristics below. A URL
     * that cannot be re-parsed gives NONE.
     */
    public static Verdict classify(Target target) {
        String host = target.host;
        if (WEB3_HOSTS.contains(host)) {
            return Verdict.KNOWN_WEB3_ORIGIN;
        }
        for (Object knownHost : WEB3_HOSTS) {
            if (StringUtils2.endsWith(host, "." + (String) knownHost, false)) {
                return Verdict.KNOWN_WEB3_ORIGIN;
            }
        }
        for (Object domain : TRUSTED_DOMAINS) {
            String trusted = (String) domain;
            if (host.equals(trusted) || StringUtils2.endsWith(host, "." + trusted, false)) {
                return Verdict.KNOWN_WEB3_ORIGIN;
            }
        }

        Object parsed;
        try {
            parsed = new URI(target.url);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        URI resolvedUri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        if (resolvedUri == null) {
            return Verdict.NONE;
        }

        ArrayList hostTokens = tokenize(target.host);
        String rawPath = resolvedUri.getRawPath();
        String path = rawPath == null ? "" : rawPath;
        String rawQuery = resolvedUri.getRawQuery();
        // A space separates path and query so that their tokens cannot merge across the boundary.
        String pathAndQuery = StringConcat.concat(path, " ", rawQuery != null ? rawQuery : "").toLowerCase(Locale.ROOT);
        ArrayList pathTokens = tokenize(pathAndQuery);

        boolean hostHasWalletKeyword = false;
        for (Object token : hostTokens) {
            if (WALLET_KEYWORDS.contains((String) token)) {
                hostHasWalletKeyword = true;
                break;
            }
        }

        // Example: "/Connect/My-Wallet" gives tokens connect, my and wallet, which is enough even
        // without a listed phrase.
        boolean mentionsWalletConnect = pathTokens.contains("wallet") && pathTokens.contains("connect");
        boolean pathHasWeb3Signal = false;
        for (Object token : pathTokens) {
            if (WEB3_PATH_KEYWORDS.contains((String) token)) {
                pathHasWeb3Signal = true;
                break;
            }
        }
        if (!pathHasWeb3Signal) {
            for (Object phrase : CONNECT_WALLET_PHRASES) {
                // The phrases are matched as substrings of the lowercased path and query, so
                // "/x-connect-wallet-y" counts.
                if (StringUtils.contains(pathAndQuery, (CharSequence) phrase, false)) {
                    pathHasWeb3Signal = true;
                    break;
                }
            }
        }
        if (!pathHasWeb3Signal) {
            pathHasWeb3Signal = mentionsWalletConnect;
        }

        int hostFinanceCount = 0;
        for (Object token : hostTokens) {
            if (FINANCE_KEYWORDS.contains((String) token) && ++hostFinanceCount < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        int pathFinanceCount = 0;
        for (Object token : pathTokens) {
            if (FINANCE_KEYWORDS.contains((String) token) && ++pathFinanceCount < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }

        return hostHasWalletKeyword || pathHasWeb3Signal || hostFinanceCount >= 2 || hostFinanceCount >= 1 && pathFinanceCount >= 1
                ? Verdict.HIGH_CONFIDENCE_SIGNAL
                : Verdict.NONE;
    }

    /**
     * Splitting on runs of non-alphanumerics can leave empty leading or trailing pieces, and these
     * are dropped. "connect-wallet" becomes connect and wallet, so a keyword like "connectwallet"
     * matches only when written as one word.
     */
    public static ArrayList tokenize(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        Iterable parts = (Iterable) new Regex("[^a-z0-9]+").split(lower, 0);
        ArrayList tokens = new ArrayList<>();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                tokens.add(part);
            }
        }
        return tokens;
    }
}
