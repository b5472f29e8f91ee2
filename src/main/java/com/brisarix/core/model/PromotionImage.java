package com.brisarix.core.model;

import java.io.Serializable;

/**
 * A promotion entry of BannerImageModel, Serializable like its holder. Nothing reads its fields.
 */
public class PromotionImage implements Serializable {
}
