package app.core;

public abstract class AccountConstants extends AccountService2.AccountServiceStub {
    /**
     * Zero is the default type.
     */
    public static final int DEFAULT_TYPE = 0;
}
