// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import java.util.*;

public class DamageSources {
    private final Map<String, DamageSource> sources = new HashMap<>();
    private DamageSource source(String kind) { return sources.computeIfAbsent(kind, DamageSource::new); }
    public DamageSource m_269047_() { return source("m_269047_"); }
    public DamageSource m_269318_() { return source("m_269318_"); }
    public DamageSource m_269325_() { return source("m_269325_"); }
    public DamageSource m_269387_() { return source("m_269387_"); }
    public DamageSource m_269549_() { return source("m_269549_"); }
    public DamageSource m_269264_() { return source("generic"); }
}
