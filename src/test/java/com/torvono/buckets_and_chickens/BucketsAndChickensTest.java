/*
 * Exercises the mod through the Main helpers and checks the registered bucket and tab, catching,
 * state toggling, bucketing, release and movement goals. The static block loads the mod once,
 * before any field initialiser runs; JUnit then builds a new instance for each test, so each test
 * gets its own level, player and chicken. Taming lives in the chicken's persistent tag as Owner,
 * ChickenState and HomePos, and several checks compare that tag's printed text.
 */
package com.torvono.buckets_and_chickens;

import static net.minecraft.server.Main.*;
import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.*;

public class BucketsAndChickensTest {
    final ServerLevel level = new ServerLevel();
    final Player player = level.addFreshEntity(new Player(level));
    final Chicken chicken = level.addFreshEntity(new Chicken(level));
    final CompoundTag data = chicken.getPersistentData();
    /**
     * This resolves because load() in the static block has already fired registration.
     */
    final Item bucket = ForgeRegistries.ITEMS.get("buckets_and_chickens:chicken_bucket");
    /**
     * Keys print sorted and Owner sorts last, so this closes the tag's text in each expected
     * string.
     */
    final String owner = "Owner=" + player.m_20148_() + "}";

    static { load(); }

    void own() {
        data.m_128362_("Owner", player.m_20148_());
    }

    /**
     * A null item empties the hand; the result is true only if an event was cancelled.
     */
    boolean click(Item item) {
        player.hands[0] = new ItemStack(item);
        return interact(player, chicken);
    }

    @Test
    public void loadRegistersBucketAndTab() {
        var tab = Registries.f_279569_.get("buckets_and_chickens:buckets_tab");
        assertEquals(List.of(1, "itemGroup.buckets_tab", bucket, List.of(bucket)), List.of(bucket.maxStackSize, tab.title.key(), tab.icon.get().item, tab.items));
    }

    @Test
    public void catchOneTimeInThreeFromTheMainHandOnTheServer() {
        var client = new Player(new Level(true));
        var berries = client.hands[0] = player.hands[1] = new ItemStack(Items.f_42780_);
        // The || evaluates the client try only if the off-hand try gave false; both must refuse.
        assertFalse(interact(player, chicken) || interact(client, chicken));
        player.hands[0] = berries;
        berries.count = 2;
        player.random.setSeed(2); // rolls 1, then 0
        // This miss spends one berry, taking the count from 2 to 1.
        interact(player, chicken);
        player.f_35937_ = true; // creative spends nothing
        assertTrue(interact(player, chicken));
        assertEquals("[smoke, heart] 1 {ChickenState=0, HomePos=0, " + owner, level.particles + " " + berries.count + " " + data);
    }

    @Test
    public void toggleCyclesStates() throws Exception {
        var lang = new String(getClass().getResourceAsStream("/assets/buckets_and_chickens/lang/en_us.json").readAllBytes());
        own();
        player.sneaking = true;
        for (int state : new int[] {1, 2, 0}) {
            chicken.m_6027_(state, 0, 0);
            // This is a pending move that the toggle must clear, so target prints null.
            chicken.m_26519_(9, 0, 0, 1);
            click(null);
            // Home moves to the chicken's block on entering states 1 and 0, but stays at x=1 on
            // entering 2.
            assertEquals("{ChickenState=" + state + ", HomePos=" + new BlockPos(state == 2 ? 1 : state, 0, 0).m_121878_() + ", " + owner + null, data + "" + chicken.target);
            assertTrue(lang.contains('"' + player.actionBar.key() + '"') && player.actionBar.key().endsWith("state." + state));
        }
    }

    @Test
    public void bucketTakesTheOwnersChicken() {
        data.m_128362_("Owner", UUID.randomUUID());
        assertFalse(click(Items.f_42446_));
        own();
        chicken.m_146762_(-1);
        // The single bucket runs out, so the filled one replaces it in hand, and the chicken
        // leaves the level.
        click(Items.f_42446_);
        assertEquals(bucket + "{ChickenState=0, IsBaby=true, " + owner + List.of(player), player.hands[0].item + "" + player.hands[0].m_41783_() + level.entities);
    }

    @Test
    public void releaseLetsTheChickenOut() {
        var tag = (player.hands[0] = new ItemStack(bucket)).m_41784_();
        tag.m_128362_("Owner", player.m_20148_());
        tag.m_128405_("ChickenState", 1);
        tag.m_128379_("IsBaby", true);
        var above = new BlockPos(5, 64, 5);
        // The click is at y=63; the fixed top face puts the chicken at (5,64,5).
        assertEquals("CONSUME", use(player, new BlockPos(5, 63, 5)).name());
        var released = (Chicken) level.entities.get(2);
        // The baby flag comes back as the entity's age, not as a tag key; HomePos becomes the
        // release block.
        assertEquals(List.of(above, true, Items.f_42446_, "{ChickenState=1, HomePos=" + above.m_121878_() + ", " + owner),
                List.of(released.m_20183_(), released.m_6162_(), player.hands[0].item, released.getPersistentData().toString()));
        player.f_35937_ = true; // creative keeps it; no tag, no owner
        player.hands[0] = new ItemStack(bucket);
        use(player, above);
        assertEquals(bucket + "{}", player.hands[0].item + "" + level.entities.get(3).getPersistentData());
    }

    @Test
    public void goalsFollowTheState() {
        own();
        data.m_128356_("HomePos", 0);
        var moves = new ArrayList<String>();
        // State, owner's x, chicken's x
        for (int[] step : new int[][] {{1, 9, 0}, {2, 5, 0}, {2, 1, 0}, {2, 3, 0}, {2, 20, 0}, {0, 0, 16}, {0, 0, 4}}) {
            data.m_128405_("ChickenState", step[0]);
            player.m_6027_(step[1], 0, 0);
            chicken.m_6027_(step[2], 0, 0);
            chicken.m_26519_(0, 9, 0, 1);
            chicken.f_21345_.tick();
            // The value is x plus y: the (0,9,0) marker gives 9 when no goal moved, and '-' means
            // navigation stopped.
            moves.add(chicken.target == null ? "-" : chicken.target.x() + chicken.target.y() + "@" + chicken.m_20183_().x());
        }
        // Sitting stops; following walks to an owner 5 away, ignores one 1 or 3 away, and moves
        // the chicken to one 20 away; wandering heads home from 16, not from 4.
        assertEquals(List.of("-", "5@0", "9@0", "9@0", "9@20", "0@16", "9@4"), moves);
    }
}
