/*
 * Gathers what the device reports about its WebView into a WebViewSnapshot, using the provider
 * package from WebViewCompat and the version in the default user agent string. Each source is read
 * under its own catch, so a failure is logged and treated as missing rather than thrown. From each
 * source the code pulls a four-part version string and a major number. It prefers the package's
 * version, records which source supplied it, and warns when the two majors disagree.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.webkit.WebViewCompat;

import kotlin.text.MatchResult;

public abstract class WebViewSnapshotResolver {
    public static final RegexPattern CHROME_VERSION_PATTERN = new RegexPattern("(?:Chrome|Chromium|CriOS)/(\\d+(?:\\.\\d+){0,3})");
    /**
     * Matches only a full four-part version, so 1.2.3 yields nothing.
     */
    public static final RegexPattern VERSION_NUMBER_PATTERN = new RegexPattern("\\b(\\d+\\.\\d+\\.\\d+\\.\\d+)\\b");
    /**
     * Matches the first run of digits that starts at a word boundary.
     */
    public static final RegexPattern MAJOR_VERSION_PATTERN = new RegexPattern("\\b(\\d+)");

    /**
     * Returns null for null, blank or digit-free input, or when the digits do not parse; otherwise
     * it returns the leading number, so "12.3 beta" gives 12.
     */
    public static Integer parseMajorVersion(String versionString) {
        if (versionString != null && !StringUtils.isBlank(versionString)) {
            MatchResult matchResult = RegexPattern.matchFirst(MAJOR_VERSION_PATTERN, versionString);
            if (matchResult != null) {
                String majorVersionStr = (String) CollectionUtils.getOrNull(matchResult.getGroupValues(), 1);
                if (majorVersionStr != null) {
                    return NumberParser.toIntOrNull(10, majorVersionStr);
                }
            }
        }
        return null;
    }

    public static WebViewSnapshot resolve(Context context) {
        Object parsedWebViewPkg;
        try {
            parsedWebViewPkg = WebViewCompat.getCurrentWebViewPackage(context);
        } catch (Throwable throwable) {
            parsedWebViewPkg = new FailureResult3(throwable);
        }
        Throwable packageError = ResultUtils.exceptionOrNull(parsedWebViewPkg);
        if (packageError != null) {
            Log.w("WebViewEnvironment", "currentWebViewPackage: compat query failed", packageError);
        }
        // A caught failure becomes null here, so later steps see only a PackageInfo or null.
        PackageInfo webViewPkgInfo = (PackageInfo) (parsedWebViewPkg instanceof FailureResult3 ? null : parsedWebViewPkg);
        String probeVersion = webViewPkgInfo != null
                ? webViewPkgInfo.versionName
                : null;
        MatchResult providerMatch;
        String pkgVersion;
        if (probeVersion != null && !StringUtils.isBlank(probeVersion) && (providerMatch = RegexPattern.matchFirst(VERSION_NUMBER_PATTERN, probeVersion)) != null) {
            pkgVersion = (String) CollectionUtils.getOrNull(providerMatch.getGroupValues(), 1);
        } else {
            pkgVersion = null;
        }
        Integer providerMajor;
        // The major comes from the text before the first dot of pkgVersion. Without that, the
        // first number in versionName is used, so "9" still yields 9.
        if (pkgVersion == null || (providerMajor = NumberParser.toIntOrNull(10, StringUtils.substringBefore(pkgVersion, "."))) == null) {
            providerMajor = parseMajorVersion(probeVersion);
        }

        Object defaultUserAgentResult;
        try {
            defaultUserAgentResult = WebSettings.getDefaultUserAgent(context);
        } catch (Throwable throwable) {
            defaultUserAgentResult = new FailureResult3(throwable);
        }
        Throwable tracedError = ResultUtils.exceptionOrNull(defaultUserAgentResult);
        if (tracedError != null) {
            Log.w("WebViewUserAgentResolver", "snapshot: failed to read default UA", tracedError);
        }
        String defaultUserAgent = (String) (defaultUserAgentResult instanceof FailureResult3 ? null : defaultUserAgentResult);
        // A blank user agent is treated the same as one that could not be read.
        if (defaultUserAgent == null || StringUtils.isBlank(defaultUserAgent)) {
            defaultUserAgent = null;
        }
        MatchResult uaMatchResult;
        String chromeVersion;
        if (defaultUserAgent != null && (uaMatchResult = RegexPattern.matchFirst(CHROME_VERSION_PATTERN, defaultUserAgent)) != null) {
            chromeVersion = (String) CollectionUtils.getOrNull(uaMatchResult.getGroupValues(), 1);
        } else {
            chromeVersion = null;
        }
        MatchResult rawMatch;
        // enginePkgMajorStr holds the whole four-part version from the user agent, not only its
        // major.
        String enginePkgMajorStr;
        if (chromeVersion != null && !StringUtils.isBlank(chromeVersion) && (rawMatch = RegexPattern.matchFirst(VERSION_NUMBER_PATTERN, chromeVersion)) != null) {
            enginePkgMajorStr = (String) CollectionUtils.getOrNull(rawMatch.getGroupValues(), 1);
        } else {
            enginePkgMajorStr = null;
        }
        Integer engineMajor;
        // Uses the same fallback as for the provider: the first number of the captured version
        // when no four-part form exists.
        if (enginePkgMajorStr == null || (engineMajor = NumberParser.toIntOrNull(10, StringUtils.substringBefore(enginePkgMajorStr, "."))) == null) {
            engineMajor = parseMajorVersion(chromeVersion);
        }

        // The package version wins whenever present. versionSource names where resolvedVersion
        // came from, or reads unavailable when both are null.
        String resolvedVersion = pkgVersion == null ? enginePkgMajorStr : pkgVersion;
        String versionSource = pkgVersion != null
                ? "webview_provider_package"
                : (enginePkgMajorStr != null
                ? "default_user_agent"
                : "unavailable");
        String resolvedPackageName = webViewPkgInfo != null
                ? webViewPkgInfo.packageName
                : null;
        WebViewSnapshot webViewSnapshot = new WebViewSnapshot(resolvedPackageName, probeVersion, pkgVersion, providerMajor, defaultUserAgent, enginePkgMajorStr, engineMajor, resolvedVersion, versionSource);
        // The warning fires only when both majors are known and differ; the snapshot is built
        // beforehand and returned unchanged either way.
        if (providerMajor != null && engineMajor != null && !providerMajor.equals(engineMajor)) {
            String mismatchMessage = StringFormatter.startMessage("snapshot: provider/runtime mismatch: provider ", resolvedPackageName, " ", probeVersion, " (major ").append(providerMajor).append(") but loaded engine default UA reports major ").append(engineMajor).append("; an app restart may be required after a WebView provider update").toString();
            Log.w("WebViewUserAgentResolver", mismatchMessage);
        }
        return webViewSnapshot;
    }
}
