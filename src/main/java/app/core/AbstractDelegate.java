/*
 * Abstract type joining SignInServiceStub with RemoteService, declaring no members of its own.
 */
package app.core;

public abstract class AbstractDelegate extends SignInServiceStub implements RemoteService
{
}
