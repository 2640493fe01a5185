/*
 * Converts an Either result into presenter state. A Right value is bound directly as the new
 * PortfolioAnalysisState. A Left carrying an ApiException with a status from 400 to 510 binds the
 * shared error state and, unless the presenter is dismissed, reruns its source action through the
 * analyzer. Each handled call returns Defaults2.INSTANCE, and anything that is neither Right nor
 * Left raises SdkException.
 */
package app.core;

public final class ResponseErrorHandler extends LambdaBase implements Transformer {

    public final PortfolioAnalysisPresenter target;

    public ResponseErrorHandler(PortfolioAnalysisPresenter presenter) {
        super(1);
        this.target = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Either either = (Either) obj;
        // The parameter name for the null check is assembled at runtime by XOR from constants,
        // with each later element derived from one set earlier.
        char[] cArr = new char[6];
        cArr[1] = (char) (0xffff974b ^ 0xffff972e);
        cArr[2] = (char) (cArr[1] ^ 0x16);
        cArr[0] = (char) (cArr[1] ^ 0x17);
        cArr[5] = (char) (cArr[2] ^ 7);
        cArr[4] = (char) (cArr[2] ^ 0x1f);
        cArr[3] = (char) (cArr[5] ^ 1);
        Checks.requireNonNullParam(either, new String(cArr).intern());
        PortfolioAnalysisPresenter presenter = this.target;
        // The Right branch assumes the carried value is a PortfolioAnalysisState, so the cast
        // fails for any other type.
        if (either instanceof Either.Right) {
            presenter.bindState((PortfolioAnalysisState) ((Either.Right) either).value);
        } else if (either instanceof Either.Left) {
            Throwable th = (Throwable) ((Either.Left) either).value;
            char[] cArr2 = new char[6];
            cArr2[0] = (char) (0xffffa1b5 ^ 0xffffa189);
            cArr2[3] = (char) (cArr2[0] ^ 0x55);
            cArr2[1] = (char) (cArr2[0] ^ 0x48);
            cArr2[5] = (char) (cArr2[0] ^ 2);
            cArr2[2] = (char) (cArr2[1] ^ 0x1c);
            cArr2[4] = (char) (cArr2[1] ^ 7);
            Checks.requireNonNullParam(th, new String(cArr2).intern());
            // Throwables other than ApiException leave the presenter state unchanged.
            ApiException httpError = th instanceof ApiException ? (ApiException) th : null;
            // Only HTTP status codes from 400 up to 510 switch the presenter to the error state
            if (httpError != null && 400 <= httpError.statusCode && httpError.statusCode < 511) {
                presenter.bindState((PortfolioAnalysisState) PortfolioAnalysisState.errorValue.getValue());
                new Event3.HttpError(httpError.statusCode);
                // A dismissed presenter still gets the error state but no rerun of the source
                // action.
                if (!presenter.dismissed) {
                    ResultTask<Defaults2> action = presenter.source.action;
                    presenter.analyzer.run(action);
                }
            }
        } else {
            throw new SdkException();
        }
        return Defaults2.INSTANCE;
    }
}
