package com.rensavel.premium.model;

/**
 * The server_info part of the login reply. The app never reads it, so no field is mapped.
 */
public class ServerInfo {
}
