/*
 * Registers the mod's items and creative tabs, and connects its event handlers. Two deferred
 * registers are created against MODID: one holds the single CHICKEN_BUCKET item, the other a tab
 * whose icon and contents both show that item. The constructor attaches both registers to the mod
 * event bus and puts a ModEvents instance on the Forge game bus. The tab's suppliers call
 * CHICKEN_BUCKET.get() lazily, so they only read the item once the register has been attached and
 * has run.
 */
package com.torvono.buckets_and_chickens;

import com.torvono.buckets_and_chickens.items.ChickenBucketItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("buckets_and_chickens")
public class BucketsAndChickens {
    public static final String MODID = "buckets_and_chickens";
    
    // Deferred Register for Items
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    
    // Deferred Register for Creative Tabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    public static final RegistryObject<Item> CHICKEN_BUCKET = ITEMS.register("chicken_bucket", 
            () -> new ChickenBucketItem(new Item.Properties().m_41487_(1)));

    /**
     * The icon supplier and the contents lambda each resolve CHICKEN_BUCKET when the tab is built
     * or shown, not when this field is initialised.
     */
    public static final RegistryObject<CreativeModeTab> BUCKETS_TAB = CREATIVE_TABS.register("buckets_tab", 
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.buckets_tab"))
                    .m_257737_(() -> new ItemStack(CHICKEN_BUCKET.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(CHICKEN_BUCKET.get());
                    }).m_257652_());

    public BucketsAndChickens() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        // Register Items and Creative Tabs to Event Bus
        ITEMS.register(modEventBus);
        // Both registers must be attached here, before the mod bus fires its registration events;
        // otherwise the RegistryObjects above are never filled.
        CREATIVE_TABS.register(modEventBus);

        // Register Events
        MinecraftForge.EVENT_BUS.register(new ModEvents());
    }
}
