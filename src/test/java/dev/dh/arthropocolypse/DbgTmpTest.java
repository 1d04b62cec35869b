package dev.dh.arthropocolypse;

import java.lang.reflect.Field;
import dev.dh.arthropocolypse.entity.*;
import dev.dh.arthropocolypse.example.ExampleHost;
import dev.dh.arthropocolypse.init.APEntityInit;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class DbgTmpTest {
    @Test
    void spider() throws Exception {
        ExampleHost.load();
        ServerLevel level = new ServerLevel();
        for (int x = -64; x <= 64; x++) for (int z = -64; z <= 64; z++) level.m_7731_(new BlockPos(x, 0, z), Blocks.STONE.m_49966_(), 3);
        Behemoth_Desert_Spider spider = APEntityInit.BEHEMOTH_DESERT_SPIDER.get().m_20615_(level);
        spider.m_7678_(0.5, 1, 0.5, 0, 0); level.m_7967_(spider);
        ServerPlayer player = new ServerPlayer(level);
        player.m_21051_(Attributes.f_22276_).setBaseValue(10000.0D); player.setHealth(10000.0F);
        player.m_21051_(Attributes.f_22278_).setBaseValue(1.0D);
        player.m_7678_(3.5, 1, 0.5, 0, 0); level.m_7967_(player);
        Field f = Behemoth_Desert_Spider.class.getDeclaredField("jumpAttackTimeoutTicks"); f.setAccessible(true);
        Field st = Behemoth_Desert_Spider.class.getDeclaredField("stunTimeoutTicks"); st.setAccessible(true);
        for (int i = 0; i < 700; i++) {
            level.tick(() -> true);
            if (i % 20 == 0 || (i > 380 && i < 600))
            System.out.printf("%d spider %.2f %.2f %.2f v %.2f %.2f %.2f ground %s target %s dist %.2f cd %s stun %s goals %s | player %.2f %.2f %.2f hp %.1f%n", i, spider.m_20185_(), spider.m_20186_(), spider.m_20189_(),
                spider.m_20184_().f_82479_, spider.m_20184_().f_82480_, spider.m_20184_().f_82481_, spider.m_20096_(), spider.m_5448_() != null, spider.m_20270_(player), f.get(spider), st.get(spider),
                spider.f_21345_.getRunningGoals().map(g -> g.getGoal().getClass().getSimpleName()).toList(), player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_21223_());
        }
    }
}
