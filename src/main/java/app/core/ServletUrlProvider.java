package app.core;

/**
 * Looks up the servlet URL the remote configuration names for a bank code.
 */
public interface ServletUrlProvider {
    String getServletUrl(String bankCode);
}
