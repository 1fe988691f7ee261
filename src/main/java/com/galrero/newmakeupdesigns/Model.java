package com.galrero.newmakeupdesigns;

import java.io.Serializable;

/**
 * One image of a grid; the path holds a drawable resource id in decimal, as the adapters parse it.
 */
public class Model implements Serializable {
    /**
     * Decimal resource id. Serializable, so a list of these fits in a Bundle.
     */
    private final String imagepath;

    public Model(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getImagepath() {
        return imagepath;
    }
}
