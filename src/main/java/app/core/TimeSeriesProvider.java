/*
 * Passes createTask straight to JobFactory.Factory.create, so subclasses inherit that task
 * creation unchanged.
 */
package app.core;

public abstract class TimeSeriesProvider extends AbstractNamedObject implements JobFactory {

    @Override
    public Action2 createTask(long interval, TimeoutRequest target, Context2 context) {
        return JobFactory.Factory.create(interval, target, context);
    }

}
