package com.quanovio.authority.area.bo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list of ShopBO entries; toString renders each entry through its own
 * toString inside list brackets.
 */
public class AreaShopInfoBO implements Serializable {

    private List<ShopBO> shopBOS;

    public List<ShopBO> getShopBOS() {
        return shopBOS;
    }

    public void setShopBOS(List<ShopBO> shopBOS) {
        this.shopBOS = shopBOS;
    }

    @Override
    public String toString() {
        return "AreaShopInfoBO{" +
                "shopBOS=" + shopBOS +
                '}';
    }
}
