package app.model;

/**
 * Description: Used to update loading status.
 */
public final class LoadingState {
    public boolean loading;
    public String message;
}
