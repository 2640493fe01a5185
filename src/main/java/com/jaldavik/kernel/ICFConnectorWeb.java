/*
 * Declares a connector contract: add and look up tasks, execute, cancel, count tasks, and delete
 * the connector.
 */
package com.jaldavik.kernel;

public abstract interface ICFConnectorWeb {
	public abstract boolean addTask(Task p_task);

	public abstract void cancel(boolean p_interruptIfRunning);

	public abstract void execute() ;

	public abstract int getTaskCount();

	public abstract boolean deleteConnector() ;

	public abstract Task GetTask(String taskHashCode);
}
