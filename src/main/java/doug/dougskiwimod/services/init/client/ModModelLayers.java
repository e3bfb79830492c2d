/*
 * Queues a model layer for each of the nine entity models, pairing each model's LAYER_LOCATION
 * with its createBodyLayer method. With NeoForgeClientRegistryHelper the pairs are stored in order
 * and passed to the registrar when applyModelLayerRegistrations runs.
 */
package doug.dougskiwimod.services.init.client;

import doug.dougskiwimod.client.model.AlbinoKiwiBabyEntityModel;
import doug.dougskiwimod.client.model.AlbinoKiwiEggEntityModel;
import doug.dougskiwimod.client.model.FatAlbinoKiwiEntityModel;
import doug.dougskiwimod.client.model.FatKiwiEntityModel;
import doug.dougskiwimod.client.model.FatterAlbinoKiwiEntityModel;
import doug.dougskiwimod.client.model.FatterKiwiEntityModel;
import doug.dougskiwimod.client.model.KiwiBabyEntityModel;
import doug.dougskiwimod.client.model.KiwiEggEntityModel;
import doug.dougskiwimod.client.model.KiwiEntityModel;
import doug.dougskiwimod.services.ServicesClient;

public final class ModModelLayers {
    private ModModelLayers() {
    }

    /**
     * The createBodyLayer references are Supplier<LayerDefinition> values, so no layer definition
     * is built here; whoever receives the supplier decides when to call it. If two models share a
     * LAYER_LOCATION, both pairs are queued and passed on.
     */
    public static void load() {
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(KiwiEntityModel.LAYER_LOCATION, KiwiEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(KiwiBabyEntityModel.LAYER_LOCATION, KiwiBabyEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(AlbinoKiwiBabyEntityModel.LAYER_LOCATION, AlbinoKiwiBabyEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(FatKiwiEntityModel.LAYER_LOCATION, FatKiwiEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(FatterKiwiEntityModel.LAYER_LOCATION, FatterKiwiEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(FatAlbinoKiwiEntityModel.LAYER_LOCATION, FatAlbinoKiwiEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(FatterAlbinoKiwiEntityModel.LAYER_LOCATION, FatterAlbinoKiwiEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(KiwiEggEntityModel.LAYER_LOCATION, KiwiEggEntityModel::createBodyLayer);
        ServicesClient.CLIENT_REGISTRY.registerModelLayer(AlbinoKiwiEggEntityModel.LAYER_LOCATION, AlbinoKiwiEggEntityModel::createBodyLayer);
    }
}
