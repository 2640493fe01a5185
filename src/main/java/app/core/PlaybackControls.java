/*
 * Declares playback controls as ten getters, each exposing an ObservableFlag for one piece of
 * player state, plus six setters taking boolean toggles, two of which set a pair of values at
 * once.
 */
package app.core;

public interface PlaybackControls {
    public ObservableFlag getArtwork();

    public ObservableFlag getCurrent();

    public ObservableFlag getDuration();

    public ObservableFlag getNext();

    public ObservableFlag getPrevious();

    public ObservableFlag getProgress();

    public ObservableFlag getQueue();

    public ObservableFlag getSubtitle();

    public ObservableFlag getTitle();

    public ObservableFlag getVolume();

    public void setMuted(boolean muted);

    public void setPlaying(boolean playing);

    public void setRepeat(boolean repeat);

    public void setRepeatAndShuffle(boolean repeat, boolean shuffle);

    public void setShuffle(boolean shuffle);

    public void setVisibility(boolean visible, boolean animated);
}
