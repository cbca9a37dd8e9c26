/*
 * Holds the shared logger named TeamProjectE for the mod.
 */
package cn.almevan.teamprojecte;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 模组主类。
 */
public final class TeamProjectE {

    public static final Logger LOGGER = LoggerFactory.getLogger("TeamProjectE");
}
