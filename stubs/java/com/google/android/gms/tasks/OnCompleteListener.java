package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API's completion listener (see Task).
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
