package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

/** The background executor that list differs share for their diffs (made on first use, under VvVvVw). */
public final class nVMMmwMm_2 {
    public static final Object VvVvVw = new Object();
    public static ExecutorService vwnvN;

    private nVMMmwMm_2() {
    }
}
