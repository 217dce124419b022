/*
 * Plain row object for one quadrant's chosen skin: the quadrant type and skin resource id, plus a
 * row id. The id stays null until the object is inserted, when the DAO writes the new row id into
 * it.
 */
package com.norleren.four_quadrant.db;

public class QuadrantSkinData {
    private Long id;
    //象限type
    private int quadrantType;
    //象限皮肤资源id
    private int skinResId;

    public QuadrantSkinData(Long id, int quadrantType, int skinResId) {
        this.id = id;
        this.quadrantType = quadrantType;
        this.skinResId = skinResId;
    }

    public QuadrantSkinData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getQuadrantType() {
        return this.quadrantType;
    }

    public void setQuadrantType(int quadrantType) {
        this.quadrantType = quadrantType;
    }

    public int getSkinResId() {
        return this.skinResId;
    }

    public void setSkinResId(int skinResId) {
        this.skinResId = skinResId;
    }
    
}
