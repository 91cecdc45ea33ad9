package com.google.android.gms.tasks;

/**
 * Stand-in for the Tasks API (it cannot sit beside the Google Analytics SDK that the app uses):
 * a task that is already complete, so each listener runs at once.
 */
public class Task<T> {
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
