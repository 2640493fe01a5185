package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Navigation from the finished import to the portfolio (global action), carrying the portfolio
 * fragment's three boolean arguments.
 */
public final class ImportCompleteDirections implements BundleProvider {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int actionId;

    public ImportCompleteDirections(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.actionId = R.id.action_global_portfolioFragment;
    }

    @Override
    public final int getCode() {
        return this.actionId;
    }

    /**
     * The same three portfolio arguments, under the same keys, as the other actions that lead to
     * the portfolio fragment.
     */
    @Override
    public final Bundle getBundle() {
        return new DeviceAccessToPortfolioAction(this.firstFlag, this.secondFlag, this.thirdFlag).getBundle();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportCompleteDirections)) {
            return false;
        }
        ImportCompleteDirections that = (ImportCompleteDirections) other;
        return this.firstFlag == that.firstFlag && this.secondFlag == that.secondFlag && this.thirdFlag == that.thirdFlag;
    }

    @Override
    public final int hashCode() {
        return ((this.firstFlag ? 1 : 0) * 31 + (this.secondFlag ? 1 : 0)) * 31 + (this.thirdFlag ? 1 : 0);
    }
}
