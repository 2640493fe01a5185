/*
 * Account service stub subclass that adds a default type constant.
 */
package app.core;

public final class AccountConstants extends AccountService2.AccountServiceStub {
    public static final int DEFAULT_TYPE = 0;
}
