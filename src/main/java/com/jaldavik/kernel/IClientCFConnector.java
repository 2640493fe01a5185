package com.jaldavik.kernel;

/**
 * Client of a connector: receives protocol lines, status texts, errors, callback dialogs and task
 * results while the connector runs its tasks.
 */
public abstract interface IClientCFConnector {
	public abstract void addProtocolEntry(String p_Entry);

	public abstract void addTransmissionProtocolEntry(TransmissionProtocolEntryDto p_Entry);

	public abstract void setStatusText(String p_Text);

	public abstract void handleErrors(CFConnectorErrors p_Errors);

	/**
	 * Returns the index chosen in the dialog, or -1 when nothing was chosen.
	 */
	public abstract int showCallbackDialog(CFCallbackData p_CallbackData);

	public abstract boolean storeTaskResult(TaskResult p_TaskResult);
}
