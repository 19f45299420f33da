// Stand-in for the game: loads the mod and plays its jobs.
package net.minecraft.server;

import com.torvono.buckets_and_chickens.BucketsAndChickens;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    // Forge's part: construct the mod, then fire registration
    public static void load() {
        new BucketsAndChickens();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    // A right-click: an event for each hand, until one is cancelled
    public static boolean interact(Player player, LivingEntity target) {
        for (InteractionHand hand : InteractionHand.values()) {
            EntityInteract event = new EntityInteract(player, hand, target);
            MinecraftForge.EVENT_BUS.post(event);
            if (event.canceled) return true;
        }
        return false;
    }

    public static InteractionResult use(Player player, BlockPos pos) {
        // The face is always the top one, and the hand is always the main hand.
        return player.hands[0].item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, pos, new BlockPos(0, 1, 0)));
    }

    /**
     * Unlike Minecraft's entry point, no server is started; the catch loop clicks until a roll
     * succeeds, and each step is printed.
     */
    public static void main(String[] args) {
        load();
        ServerLevel level = new ServerLevel();
        Player player = level.addFreshEntity(new Player(level));
        Chicken chicken = level.addFreshEntity(new Chicken(level));
        player.hands[0] = new ItemStack(Items.f_42780_);
        player.hands[0].count = 64;
        while (!chicken.getPersistentData().m_128403_("Owner")) interact(player, chicken);
        System.out.println("Catch: " + level.particles);
        // Sit, Follow, Wander; owner 7 blocks off, chicken 20 from home
        player.hands[0] = new ItemStack(null);
        player.sneaking = true;
        for (int i = 0; i < 3; i++) {
            interact(player, chicken);
            player.m_6027_(7, 0, 0);
            chicken.m_6027_(i == 2 ? 20 : 0, 0, 0);
            chicken.f_21345_.tick();
            System.out.println(player.actionBar.key() + ", heading for " + chicken.target);
        }
        player.hands[0] = new ItemStack(Items.f_42446_);
        interact(player, chicken);
        System.out.println("Bucket: " + player.hands[0].m_41783_() + ", release: " + use(player, new BlockPos(5, 63, 5)));
    }
}
