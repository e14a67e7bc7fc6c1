struct point { int x; int y; } p;
int g = 41;

int main(void) { return p.x + g; }
