/*
 * A value holder pairing two lists, compared field by field, with a hash and a text built from
 * both.
 */
package app.core;

import java.util.List;

/**
 * The depot accounts after an access refresh, with the outcome of each refresh step.
 */
public final class RefreshAccessResult {
    public final List accounts;
    public final List results;

    public RefreshAccessResult(List accounts, List results) {
        this.accounts = accounts;
        this.results = results;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshAccessResult)) {
            return false;
        }
        RefreshAccessResult that = (RefreshAccessResult) other;
        // Equal only to another RefreshAccessResult whose accounts and results lists are each
        // equal in turn.
        return Checks.nullSafeEquals(this.accounts, that.accounts) && Checks.nullSafeEquals(this.results, that.results);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, so list hashes 3 and 5 give 98.
        return this.accounts.hashCode() * 31 + this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshAccessResult(accounts=" + this.accounts + ", results=" + this.results + ")";
    }
}
