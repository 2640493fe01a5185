/*
 * Contract for a controller over a list of Span items, with start and end times, a current source
 * span, a listener, start, stop and pause state, and position and duration queries.
 */
package app.core;

import java.util.ArrayList;

public interface StreamStateController {

    void setStartTime(long start);

    void setEndTime(long end);

    void setItems(ArrayList<Span> items);

    ArrayList<Span> getItems();

    void setListener(SemVersion listener);

    boolean isActive();

    void start();

    void stop();

    long getPosition();

    long getDuration();

    boolean isEmpty();

    void setSource(Span item);

    Span getSource();

    void clear();

    boolean isPaused();

    String getName();
}
