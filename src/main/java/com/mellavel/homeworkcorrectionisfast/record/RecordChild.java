package com.mellavel.homeworkcorrectionisfast.record;

/**
 * A page shown inside RecordFragment. Each page answers back in one of the two forms; the other
 * follows from it.
 */
public interface RecordChild {
    String getTitle();

    boolean enterDeleteMode();

    void exitDeleteMode();

    /** True when nothing was closed. */
    default boolean handleBack() {
        return !exitDeleteModeIfNeeded();
    }

    /** True when a mode was closed. */
    default boolean exitDeleteModeIfNeeded() {
        return !handleBack();
    }
}
