/*
 * Enumerates two modes, normal and photo, with no behavior attached.
 */
package com.duowan.more.module.show.mode;

public enum Mode {

    normal,
    photo,

}
