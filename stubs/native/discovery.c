/*
 * Stand-in for the app's native cross-platform library (libcrossplatform): the UDP discovery
 * itself, without JNI. See discovery.h for the datagram format.
 */
#include "discovery.h"

#include <arpa/inet.h>
#include <ctype.h>
#include <errno.h>
#include <netinet/in.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <time.h>
#include <unistd.h>

#define MAX_FOUND 32

static const char *dev_type_names[] = {"eUnknownDevType", "eWindowsDevType", "eAndroidDevType", "eIOSDevType"};

/* Finds "key": in a flat JSON object and returns the start of its value, or NULL. */
static const char *json_value(const char *json, const char *key) {
    size_t key_length = strlen(key);
    for (const char *p = strchr(json, '"'); p; p = strchr(p + 1, '"')) {
        if (strncmp(p + 1, key, key_length) == 0 && p[key_length + 1] == '"') {
            p += key_length + 2;
            while (isspace((unsigned char) *p)) p++;
            if (*p != ':') continue;
            p++;
            while (isspace((unsigned char) *p)) p++;
            return p;
        }
    }
    return NULL;
}

/* Copies the JSON string value at `p` (escapes resolved, \u kept as '?') into out. */
static int json_string(const char *p, char *out, size_t size) {
    if (!p || *p != '"') return 0;
    size_t n = 0;
    for (p++; *p && *p != '"'; p++) {
        char c = *p;
        if (c == '\\' && p[1]) {
            p++;
            switch (*p) {
                case 'n': c = '\n'; break;
                case 't': c = '\t'; break;
                case 'r': c = '\r'; break;
                case 'b': c = '\b'; break;
                case 'f': c = '\f'; break;
                case 'u': c = '?'; p += strlen(p) >= 5 ? 4 : 0; break;
                default: c = *p;
            }
        }
        if (n + 1 < size) out[n++] = c;
    }
    out[n] = '\0';
    return *p == '"';
}

/* An int value, either a JSON number or a numeric string. */
static int json_int(const char *p, int fallback) {
    if (!p) return fallback;
    if (*p == '"') p++;
    char *end;
    long value = strtol(p, &end, 10);
    return end == p ? fallback : (int) value;
}

int device_info_parse(const char *json, device_info *device) {
    memset(device, 0, sizeof(*device));
    if (!json_string(json_value(json, "devId"), device->dev_id, sizeof(device->dev_id))) return 0;
    json_string(json_value(json, "name"), device->name, sizeof(device->name));
    json_string(json_value(json, "ip"), device->ip, sizeof(device->ip));
    device->port = json_int(json_value(json, "port"), 0);
    device->emulator_port = json_int(json_value(json, "emulatorPort"), 0);
    /* devType is a NetDeviceType name or a number */
    char type[32] = "";
    const char *value = json_value(json, "devType");
    device->dev_type = DEV_TYPE_UNKNOWN;
    if (json_string(value, type, sizeof(type))) {
        for (int i = 0; i < 4; i++)
            if (strcmp(type, dev_type_names[i]) == 0) device->dev_type = i;
        if (isdigit((unsigned char) type[0])) device->dev_type = atoi(type);
    } else {
        device->dev_type = json_int(value, DEV_TYPE_UNKNOWN);
    }
    return 1;
}

static int json_put_string(char *out, int size, const char *text) {
    int n = 0;
    if (n < size) out[n++] = '"';
    for (const unsigned char *p = (const unsigned char *) text; *p && n < size - 7; p++) {
        if (*p == '"' || *p == '\\') {
            out[n++] = '\\';
            out[n++] = (char) *p;
        } else if (*p < 0x20) {
            n += snprintf(out + n, size - n, "\\u%04x", *p);
        } else {
            out[n++] = (char) *p;
        }
    }
    if (n < size) out[n++] = '"';
    return n;
}

int device_info_format(const device_info *device, char *out, int size) {
    int n = snprintf(out, size, "{\"devId\":");
    n += json_put_string(out + n, size - n, device->dev_id);
    n += snprintf(out + n, size - n, ",\"name\":");
    n += json_put_string(out + n, size - n, device->name);
    n += snprintf(out + n, size - n, ",\"ip\":");
    n += json_put_string(out + n, size - n, device->ip);
    int type = device->dev_type >= 0 && device->dev_type < 4 ? device->dev_type : DEV_TYPE_UNKNOWN;
    n += snprintf(out + n, size - n, ",\"port\":%d,\"emulatorPort\":%d,\"devType\":\"%s\"}",
                  device->port, device->emulator_port, dev_type_names[type]);
    return n < size ? n : size - 1;
}

static double now_seconds(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec + ts.tv_nsec / 1e9;
}

static void logf_(log_fn log, void *context, int level, const char *format, const char *a, int b) {
    if (!log) return;
    char message[256];
    snprintf(message, sizeof(message), format, a, b);
    log(level, message, context);
}

int discovery_run(const device_info *self, int port, int seconds, volatile int *stop,
                  const char *wanted_dev_id, device_found_fn found, log_fn log, void *context) {
    int sock = socket(AF_INET, SOCK_DGRAM, 0);
    if (sock < 0) {
        logf_(log, context, 1, "discovery: no socket (%s)%d", strerror(errno), 0);
        return -1;
    }
    int on = 1;
    setsockopt(sock, SOL_SOCKET, SO_BROADCAST, &on, sizeof(on));
    struct timeval timeout = {0, 200 * 1000};
    setsockopt(sock, SOL_SOCKET, SO_RCVTIMEO, &timeout, sizeof(timeout));

    struct sockaddr_in target;
    memset(&target, 0, sizeof(target));
    target.sin_family = AF_INET;
    target.sin_port = htons((unsigned short) port);
    target.sin_addr.s_addr = htonl(INADDR_LOOPBACK);

    char request[1024];
    int request_length = device_info_format(self, request, sizeof(request));
    char found_ids[MAX_FOUND][DEVICE_TEXT_SIZE];
    int found_count = 0;
    double start = now_seconds(), last_sent = -1;
    logf_(log, context, 2, "discovery: searching on %s:%d", "127.0.0.1", port);

    while (!*stop && now_seconds() - start < seconds) {
        if (last_sent < 0 || now_seconds() - last_sent >= 1.0) {
            if (sendto(sock, request, request_length, 0, (struct sockaddr *) &target, sizeof(target)) < 0)
                logf_(log, context, 1, "discovery: send failed (%s)%d", strerror(errno), 0);
            last_sent = now_seconds();
        }
        char answer[2048];
        struct sockaddr_in from;
        socklen_t from_length = sizeof(from);
        ssize_t length = recvfrom(sock, answer, sizeof(answer) - 1, 0, (struct sockaddr *) &from, &from_length);
        if (length <= 0) continue;
        answer[length] = '\0';
        device_info device;
        if (!device_info_parse(answer, &device)) {
            logf_(log, context, 3, "discovery: ignored answer %.100s%d", answer, 0);
            continue;
        }
        if (wanted_dev_id && strcmp(device.dev_id, wanted_dev_id) != 0) continue;
        int seen = 0;
        for (int i = 0; i < found_count; i++) seen |= strcmp(found_ids[i], device.dev_id) == 0;
        if (seen || found_count == MAX_FOUND) continue;
        snprintf(found_ids[found_count++], DEVICE_TEXT_SIZE, "%s", device.dev_id);
        if (device.ip[0] == '\0') inet_ntop(AF_INET, &from.sin_addr, device.ip, sizeof(device.ip));
        logf_(log, context, 2, "discovery: found %s (port %d)", device.name, device.port);
        if (found) found(&device, context);
        if (wanted_dev_id) break;
    }
    close(sock);
    return found_count;
}
