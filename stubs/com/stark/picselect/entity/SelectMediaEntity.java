// Stand-in for the picture picker's media item (only passed around).
package com.stark.picselect.entity;

public class SelectMediaEntity {
}
