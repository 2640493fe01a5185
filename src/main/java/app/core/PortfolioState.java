package app.core;

import java.util.List;

/**
 * A loaded web page of the connect-plus portfolio details: its HTML, the URL the page and its
 * relative links resolve against, and the session cookies to set for that URL before showing it.
 */
public final class PortfolioState {
    public final String baseUrl;
    public final String html;
    public final List<String> cookies;

    public PortfolioState(String baseUrl, String html, List<String> cookies) {
        Checks.checkNotNull(baseUrl);
        Checks.checkNotNull(html);
        Checks.checkNotNull(cookies);
        this.baseUrl = baseUrl;
        this.html = html;
        this.cookies = cookies;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PortfolioState)) {
            return false;
        }
        PortfolioState state = (PortfolioState) other;
        return baseUrl.equals(state.baseUrl) && html.equals(state.html) && cookies.equals(state.cookies);
    }

    @Override
    public final int hashCode() {
        return (baseUrl.hashCode() * 31 + html.hashCode()) * 31 + cookies.hashCode();
    }
}
