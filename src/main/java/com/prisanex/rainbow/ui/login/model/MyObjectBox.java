/*
 * Builds the ObjectBox model bytes for the single UserModel entity and gives them, together with
 * the UserModel_ entity info, to a BoxStoreBuilder that callers configure and build into a store.
 * builder calls getModel, which records the last entity, index and relation ids, runs
 * buildEntityUserModel and then serialises the result.
 */
package com.prisanex.rainbow.ui.login.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the entity info whose Property ids must agree with the ids written in
        // buildEntityUserModel below, e.g. token is 10 in both places.
        builder.entity(UserModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.lastEntityId(1, 4845093713866444150L);
        modelBuilder.lastIndexId(0, 0);
        modelBuilder.lastRelationId(0, 0);
        buildEntityUserModel(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityUserModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserModel");
        // The second pair repeats token's id and uid (10, 2478566798944506302L). The first pair
        // repeats the one given to lastEntityId in getModel.
        entityBuilder.id(1, 4845093713866444150L).lastPropertyId(10, 2478566798944506302L);
        entityBuilder.property("id", 6).id(1, 2898379409871184083L).flags(131);
        entityBuilder.property("birthday", 9).id(2, 4095032709766371177L);
        entityBuilder.property("headImage", 9).id(3, 320237627787586500L);
        entityBuilder.property("jobNumber", 9).id(4, 8021380776366246674L);
        entityBuilder.property("nickName", 9).id(5, 7716333171400615353L);
        entityBuilder.property("openId", 9).id(6, 8739655347823671064L);
        // Property ids need not follow listing order: token is listed sixth but carries id 10, and
        // UserModel_ must give each name the same id.
        entityBuilder.property("token", 9).id(10, 2478566798944506302L);
        entityBuilder.property("phone", 9).id(7, 8336593988510599999L);
        entityBuilder.property("sex", 9).id(8, 2518606233172288828L);
        entityBuilder.property("userType", 9).id(9, 1069268347710708178L);
        entityBuilder.entityDone();
    }
}
