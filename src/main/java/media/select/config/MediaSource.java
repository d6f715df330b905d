/*
 * Holds the Kind enum that tells a media scan which kinds to include.
 */
package media.select.config;

public class MediaSource {
    public enum Kind { ALL, PHOTO, VIDEO }
}
