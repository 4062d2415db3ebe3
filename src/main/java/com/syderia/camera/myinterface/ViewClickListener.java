/*
 * A single-method callback that passes an int position to whoever registered it.
 */
package com.syderia.camera.myinterface;

public interface ViewClickListener {
    void viewClick(int position);
}
