/*
 * Keeps the state of a pending ConfigService request across a suspension. m stores the value it is
 * resumed with and sets the high bit of flags to mark the resumption. It then calls the service's
 * config request again with this object, so the request can continue where it stopped.
 */
package app.core;

public final class RequestBevestorConfigContinuation extends SubscriptionHolder {
    public ConfigService owner;
    public Object result;
    public int flags;
    public BevestorApi api;
    public String endpoint;
    public int retries;
    public int stage;

    public final ConfigService service;

    public RequestBevestorConfigContinuation(ConfigService configService,
                                             Continuation2<? super RequestBevestorConfigContinuation> continuation) {
        super((Continuation2) continuation);
        this.service = configService;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.flags = (this.flags | Integer.MIN_VALUE);
        return this.service.requestBevestorConfig(null, this);
    }
}
