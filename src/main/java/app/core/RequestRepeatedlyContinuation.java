/*
 * Carries one requestRepeatedly call across a suspended login: the label, session, names,
 * parameters, api, attempt counters and the raw result handed back on resumption. m stores that
 * result and sets bit 31 of the label so the method recognizes a resumption. It then re-enters the
 * method with null arguments, which relies on the saved fields instead.
 */
package app.core;

import java.util.Map;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio_valuation.authentication.api.PortfolioValuationAuthenticationApiKt", f = "PortfolioValuationAuthenticationApi.kt", l = 62, m = "requestRepeatedly")
public final class RequestRepeatedlyContinuation extends SuspendFunctionContinuation {
	
	public Object rawResult;
	public int coroutineLabel;
	public ApiSession session;
	public String portfolioId;
	public String requestName;
	public Map params;
	public AuthApi result;
	public int maxAttempts;
	public int attempt;
	
	@Override
	public final Object m(Object result) {
		Object requestRepeatedly;
		
		this.rawResult = result;
		this.coroutineLabel |= Integer.MIN_VALUE;
		
		requestRepeatedly = PortfolioValuationAuthenticationApiKt.requestRepeatedly(
				null,
				null,
				null,
				null,
				null,
				null,
				this
		);
		
		return requestRepeatedly;
	}
	
	protected RequestRepeatedlyContinuation(ContinuationType continuation) {
		super(continuation);
	}
	
} // RequestRepeatedlyContinuation
