package support.media.base.entity;

/** An edited media item; only used as a field's type. */
public class ItemInfo {
}
